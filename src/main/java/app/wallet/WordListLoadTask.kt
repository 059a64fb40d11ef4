/*
 * Returns the vocabulary from HdWalletUtils.loadVocabulary each time, with no caching here.
 */
package app.wallet

class WordListLoadTask() {
    suspend fun run(): List<String> {
        return HdWalletUtils.loadVocabulary()
    }
}
