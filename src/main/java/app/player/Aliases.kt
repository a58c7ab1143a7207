package app.player

/** The download task list is the view model's playlist. */
typealias PlaylistEntry = DownloadTask

typealias SpectrumCaptureListener = VisualizerCapture

typealias MusicPlayerService = com.dralarel.audio.player.PlaybackService
