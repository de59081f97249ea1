package lock

/**
 * Its class monitor serializes the one-time set-up of PreferenceUtil.
 */
class InitLock
