package tasking

/** Lets a long read be given up. */
class TaskToken
