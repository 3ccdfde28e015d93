package app.welnenor;

import iu.w_2;

/**
 * Supplies the chat session object, typed as w_2.
 */
public interface ChatSessionProvider {
    w_2 getSession();
}
