/*
 * An empty class passed as the config to StoreLoader.load.
 */
package store

class StoreConfig
