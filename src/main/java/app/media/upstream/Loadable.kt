/*
 * Marks something a loader can run and report to its callback.
 */
package app.media.upstream

interface Loadable
