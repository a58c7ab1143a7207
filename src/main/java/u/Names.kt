package u

/** Stand-in for an unidentified foundation class a suspend function's continuation saves (MutatorMutex's Mutator, guess). */
class x0_2
