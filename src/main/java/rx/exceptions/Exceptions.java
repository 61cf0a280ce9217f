package rx.exceptions;

/**
 * The RxJava Exceptions utility class with utility methods to handle various exceptions. Example:
 * <pre><code>

 try {
 template.run();
 } catch (Throwable t) {
 Exceptions.throwIfFatal(t);
 // report exception in Observer
 observer.onError(t);
 }

 </code></pre>
 */
public final class Exceptions {
	
    private Exceptions() {
    }
    
    /**
     * Rethrows errors that must not be handed to an observer, such as VM errors and linkage
     * errors; any other throwable returns normally.
     */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof OnErrorNotImplementedException) {
            throw (OnErrorNotImplementedException) t;
        } else if (t instanceof OnErrorFailedException) {
            throw (OnErrorFailedException) t;
        }
        else if (t instanceof StackOverflowError) {
            throw (StackOverflowError) t;
        } else if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
