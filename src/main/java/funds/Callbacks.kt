package funds

/** What the funds screens ask of the screen that opened them (FundsComponent delegates it). */
interface Callbacks {
    fun onBack()
}
