package hd

/** The source of the video a detail screen shows. */
enum class VideoSource { A }
