package com.google.android.location.copresence;

/**
 * The controller's receiver of the broadcasts that change what copresence may do. Its
 * registration (EventLoopInitializer) is not in the build; the controller only holds it.
 */
final class Info {
}
