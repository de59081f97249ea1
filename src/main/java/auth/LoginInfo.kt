/*
 * Carries a login uid, token and expiry time, and converts them to and from a three-item
 * positional list.
 */
package auth

data class LoginInfo (
    val uid: String,
    val token: String,
    val expiredTime: Long
) 
{
    companion object {
        /**
         * Items are read by position 0 to 2; a shorter list, a null or a value of another type
         * makes it throw.
         */
        fun fromList(pigeonVar_list: List<Any?>): LoginInfo {
            val uid = pigeonVar_list[0] as String
            val token = pigeonVar_list[1] as String
            val expiredTime = pigeonVar_list[2] as Long
            return LoginInfo(uid, token, expiredTime)
        }


    }
    fun toList(): List<Any?> {
        return listOf<Any?>(
            uid,
            token,
            expiredTime,
        )
    }
}
