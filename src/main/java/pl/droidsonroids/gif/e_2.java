/*
 * Scheduled thread pool whose shared instance lives in a nested holder.
 */
package pl.droidsonroids.gif;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

public final class e_2 extends ScheduledThreadPoolExecutor {
  public static final int d;

  static {
    d = 0;
  }

  public e_2(final int corePoolSize, final RejectedExecutionHandler handler) {
    super(corePoolSize, handler);
  }

  public static final class a_2 {
    /**
     * Created when a_2 is first used, with one core thread; DiscardPolicy silently drops any task
     * the pool rejects.
     */
    public static final e_2 a = new e_2(1, new ThreadPoolExecutor.DiscardPolicy());
  }
}
