/*
 * Value object holding a url, a title and an optional params map. Equality, hashing and toString
 * all use those three fields. The only constructor leaves the title empty, so two entities built
 * from equal url and params compare equal.
 */
package app.chat.model;


import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ChatEntity {

    public final String url;
    public final String title;
    /**
     * Stored as given, not copied, so later changes to the caller's map change equals and
     * hashCode.
     */
    public final Map<String, String> params;

    @Override
    public final int hashCode() {
        // With title "" its hash is 0, so for null params the result is url.hashCode() * 31 * 31.
        return (this.params == null ? 0 : this.params.hashCode()) + (this.url.hashCode() * 31 + this.title.hashCode()) * 31;
    }

    /**
     * url must be non-null and title always starts empty; params is not checked here, and a null
     * params hashes as 0.
     */
    public ChatEntity(String url, Map params) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.title = "";
        this.params = params;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChatEntity)) {
            return false;
        }
        ChatEntity chatEntity = (ChatEntity) object;
        // Intrinsics.areEqual accepts nulls, so two entities whose params are both null still
        // compare equal.
        return Intrinsics.areEqual(this.url, chatEntity.url) && Intrinsics.areEqual(this.title, chatEntity.title) && Intrinsics.areEqual(this.params, chatEntity.params);
    }

    @Override
    public final String toString() {
        return "ChatEntity(url=" + this.url + ", title=" + this.title + ", params=" + this.params + ")";
    }
}
