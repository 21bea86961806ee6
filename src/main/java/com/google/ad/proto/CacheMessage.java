package com.google.ad.proto;

/**
 * Declares no members.
 */
public abstract interface CacheMessage
{
}
