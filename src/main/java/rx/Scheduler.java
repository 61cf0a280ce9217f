/*
 * Declares an abstract scheduler type whose only member is an empty nested Worker.
 */
package rx;

public abstract class Scheduler {
	public static abstract class Worker {}
}
