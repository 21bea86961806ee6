package com.google.android.play.onboard;

/**
 * An interface that represents an object that can be used to
 * match with a view for some boolean operation.
 */
public interface ViewMatcher {

    /**
     * Decides if the view matches the condition of the matcher.
     *
     * @param type the view to test
     * @return true if matched, false otherwise
     */
    public boolean matches(Object type);
}
