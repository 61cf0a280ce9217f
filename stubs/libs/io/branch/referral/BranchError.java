// Plain stand-in for the hosted service Branch (not served here); it does no network work. Link
// creation answers with one of these, since no Branch service is here to make a link.
package io.branch.referral;

public class BranchError {

    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
