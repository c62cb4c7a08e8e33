package base

/** A marker interface (see [Container]). */
interface Marker
