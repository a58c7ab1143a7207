package app.player

typealias SpectrumCaptureListener = VisualizerCapture
