package app.player

typealias SpectrumCaptureListener = VisualizerCapture

typealias MusicPlayerService = com.dralarel.audio.player.PlaybackService
