package app.option

/** One choice of a list: what is shown and what is stored. */
class Option(val name: String, val value: String)
