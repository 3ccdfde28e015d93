/*
 * Value holder for an email address with subject and body fields. The only constructor sets
 * subject and body to null, so two instances built through it are equal exactly when their email
 * values are equal.
 */
package email.content;

import helpers.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class EmailContent {
    public final String body;
    public final String email;
    public final String subject;

    public EmailContent(String email) {
        this.email = email;
        this.subject = null;
        this.body = null;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("EmailContent(email=");
        sb2.append(this.email);
        sb2.append(", subject=");
        sb2.append(this.subject);
        sb2.append(", body=");
        // The body value and the closing parenthesis are appended after the other fields, so the
        // output lists email, subject and body in that order.
        return HashCombiner.appendAndBuild(sb2, this.body, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailContent)) {
            return false;
        }
        EmailContent emailContent = (EmailContent) obj;
        return Intrinsics.areEqual(this.email, emailContent.email) && Intrinsics.areEqual(this.subject, emailContent.subject) && Intrinsics.areEqual(this.body, emailContent.body);
    }

    public final int hashCode() {
        // Nulls count as 0 and each field is folded as (h + field) * 31, except the last. For
        // example, email "a", whose hash is 97, with null subject and body gives 97*31 = 3007,
        // then 3007*31 = 93217, then 93217 + 0.
        int hashCode = (this.email == null ? 0 : this.email.hashCode()) * 31;
        String subjectValue = this.subject;
        int bodyHash = 0;
        int hashCode2 = (hashCode + (subjectValue == null ? 0 : subjectValue.hashCode())) * 31;
        String bodyValue = this.body;
        if (bodyValue != null) {
            bodyHash = bodyValue.hashCode();
        }
        return hashCode2 + bodyHash;
    }
}
