/*
 * Checks through assertThrows that Engine.create and Engine.setLimit refuse bad input: a null
 * certificate, a negative limit and a three-byte certificate each throw their own exception type.
 */
package com.zensatro.myscript;

import static org.junit.Assert.assertThrows;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.InvalidCertificateException;

import org.junit.Test;

/** Rules the Java side enforces itself, whatever the native engine answers. */
public class MyscriptRulesTest
{
  @Test
  public void invalidArgumentsAreRejectedAndTheCertificateIsChecked()
  {
    assertThrows(NullPointerException.class, () -> Engine.create(null));
    assertThrows(IllegalArgumentException.class, () -> Engine.setLimit(-1));
    assertThrows(InvalidCertificateException.class, () -> Engine.create(new byte[] { 1, 2, 3 }));
  }
}
