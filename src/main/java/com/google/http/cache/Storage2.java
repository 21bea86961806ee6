package com.google.http.cache;

/**
 * Implements access to a persistent storage system for Http cache.
 */
public interface Storage2 {
  /**
   * Saves (persists) a serialized object to storage.
   * 
   * @param data
   *          is the array of bytes to store
   * @param key
   *          is the name that the data can be referenced by
   * @return the size of saved object (number of saved bytes)
   */
  int save(byte[] data, String key);
  
  /**
   * Flushes all information previously saved using {@link #save(byte[], String)} 
   * into its permanent storage.
   */
  void flush();
  
  /**
   * Delete a named object from persistent storage.
   * 
   * @param key
   *          is the name that the data was saved with
   * @return boolean indicate whether item was deleted
   */
  boolean delete(String key);
  
  /**
   * Store a value in the persistent hashtable
   * 
   * @param fieldName a string naming the value
   * @param binValue the value to remember
   */
  boolean put(String fieldName, byte[] binValue);
  
  
  /**
   * Load a byte array from persistent storage for a given key.
   * 
   * @param key
   *          is the name that the data was saved with
   * @return data that was saved, or null if not saved
   */
  byte[] load(String key);

  /**
   * get a value from the persistent hashtable
   * 
   * @param fieldName a string naming the value
   * @return binValue the value that was stored
   */
  byte[] get(String fieldName);

}
