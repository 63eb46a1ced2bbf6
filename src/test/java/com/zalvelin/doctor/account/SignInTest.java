package com.zalvelin.doctor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zalvelin.doctor.AppTest;
import com.zalvelin.doctor.activity.DoctorTabActivity;
import com.zalvelin.doctor.utils.AppConstants;

import org.junit.Test;

/** A4: sign in with email and password and land on home. */
public class SignInTest extends AppTest {

    @Test
    public void signInLandsOnHomeWithTheDoctorStored() throws Exception {
        registerDoctor("a4@example.com", "pass1234", "Aye Aye");
        DoctorTabActivity home = signIn("a4@example.com", "pass1234");
        assertNotNull(home);
        assertEquals("Aye Aye", AppConstants.getDoctorModelObject().getDoctorName());
    }
}
