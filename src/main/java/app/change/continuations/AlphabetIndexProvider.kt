/*
 * Supplies the letters for an alphabet index as a function object, where each call returns a newly
 * built list.
 */
package app.change.continuations

class AlphabetIndexProvider(
    private val type: Int
) : () -> ArrayList<String> {

    override fun invoke(): ArrayList<String> {
        return createIndexLetters()
    }

    /**
     * Builds 27 entries, "#" first and then A through Z, so a caller can change its copy freely.
     */
    private fun createIndexLetters(): ArrayList<String> {
        val letters = ArrayList<String>()
        letters.add("#")
        for (c in 'A'..'Z') {
            letters.add(c.toString())
        }
        return letters
    }

    companion object {
        val alphabetIndex = AlphabetIndexProvider(type = 0)
        val alphabetIndexAlt = AlphabetIndexProvider(type = 1)
    }
}
