package com.google.http.retry;

/**
 * Categorizes errors.
 */
public enum ErrorType {
  NETWORK,          // Indicates a network connectivity error
  SERVER_ERROR,     // Indicates a server-side problem.
  SERVER_BACKOFF,   // Indicates that the server requests backoff.
  INVALID_RESPONSE, // Indicates that a response from the server
                    // was not recognized as valid.
  UNKNOWN_SID
}
