package x6

/** The message codec of the host APIs; the in-process messenger passes messages as objects. */
class w_2
