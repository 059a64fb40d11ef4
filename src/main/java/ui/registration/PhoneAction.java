package ui.registration;

public interface PhoneAction {
    /**
     * The caller supplies the continuation that run resumes on completion.
     */
    Object run(coroutine.Continuation2 continuation);
}
