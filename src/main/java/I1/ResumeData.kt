package I1

/** Where a paused task resumes: the temporary file b, its start byte c and the ETag d_3. */
class ResumeData(@JvmField val b: String, @JvmField val c: Long, @JvmField val d_3: String?)
