package app.welnenor;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Supplies the chat session object, typed as SharedFlow.
 */
public interface ChatSessionProvider {
    SharedFlow getSession();
}
