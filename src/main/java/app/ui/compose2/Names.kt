package app.ui.compose2

// material3 under a second set of names (the same classes as in package l0).

typealias m3_2 = l0.m3_2
typealias n3_2 = l0.n3_2
typealias o3_2 = l0.o3_2
typealias d0_2 = l0.d0_2
