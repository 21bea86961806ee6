package com.google.android.location.activity;

/** The sample count that the scheduler's activity and tilt samplers share. */
final class SampleCounter {
}
