package com.google.android.libraries.social.rpc;

/**
 * Base of the frontend URL providers that an application binds.
 */
public abstract class c_2 implements p {
}
