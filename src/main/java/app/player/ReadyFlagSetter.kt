/*
 * Function objects built around a target: the view-model variant sets its ready flag to true,
 * while the holder variant only returns the callback currently held in the holder's reference and
 * changes nothing.
 */
package app.player

import holder.ValueHolder

abstract class ReadyFlagSetter<T>(target: T): () -> Any?{

    class PlayerViewModelReadyFlagSetter(
        private val playerViewModel: PlayerViewModel
    ): ReadyFlagSetter<PlayerViewModel>(playerViewModel){

        override fun invoke() {
            playerViewModel.isReady.value = true
        }
    }

    class ValueHolderReadyFlagSetter(
        private val valueHolder: ValueHolder<(() -> Unit)?>
    ): ReadyFlagSetter<ValueHolder<(() -> Unit)?>>(valueHolder){

        override fun invoke(): Any? {
            return valueHolder.reference.get()
        }
    }
}
