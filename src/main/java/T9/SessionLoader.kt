package T9

/**
 * Gives the recovery phrase that the phrase screens show (its words separated by single spaces); the stacks that
 * open those screens pass one (app.onboarding.SessionLoader) with the screen's context.
 */
fun interface SessionLoader {
    suspend fun load(): String
}
