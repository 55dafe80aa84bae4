package app.coroutines

/**
 * A marker value told apart by identity; symbol names it for debugging.
 */
internal class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
