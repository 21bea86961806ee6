package com.google.android.location.activity;

/** The phone position filter that the scheduler keeps while a client of type 9 asks. */
final class PhonePositionFilter {
}
