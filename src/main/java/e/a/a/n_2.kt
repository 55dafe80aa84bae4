package e.a.a

/**
 * A marker value told apart by identity; symbol names it for debugging.
 */
internal class n_2(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
