/*
 * Checks that the login message types survive conversion to a list and back through their
 * companion fromList. It also checks that fromList needs the exact boxed type in each slot.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.junit.Test;

public class MessageListTest {
    @Test
    public void messagesSurviveToListThenFromList() {
        LoginInfo login = new LoginInfo("u1", "token", 1_767_254_400_000L);
        assertEquals(login, LoginInfo.Companion.fromList(login.toList()));
        PreLoginInfo preLogin = new PreLoginInfo("138****0000", "Terms", "https://terms.example", "CM", 60L);
        assertEquals(preLogin, PreLoginInfo.Companion.fromList(preLogin.toList()));
    }

    @Test
    public void anIntExpiredTimeFailsTheCast() {
        // The fifth slot holds an Integer instead of a Long, and fromList casts rather than
        // widens, so this fails with ClassCastException.
        assertThrows(ClassCastException.class,
                () -> PreLoginInfo.Companion.fromList(List.of("138****0000", "Terms", "https://terms.example", "CM", 60)));
    }
}
