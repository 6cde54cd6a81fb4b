package unnamed

/** A function of two arguments (a suspend lambda's argument and its continuation). */
interface Lambda2 : Function2<Any?, Any?, Any?>
