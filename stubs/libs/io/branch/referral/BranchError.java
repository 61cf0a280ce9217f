// Plain stand-in for the hosted service Branch (not served here); it does no network work. Branch's
// error type; the stand-in's calls succeed, so it makes none itself.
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
