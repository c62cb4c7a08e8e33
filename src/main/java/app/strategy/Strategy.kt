package app.strategy

/** What ThrowableSuppressor.createStrategy gives: a source of random numbers. */
typealias Strategy = kotlin.random.Random
