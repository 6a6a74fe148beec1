/*
 * Tests a Processing analog stopwatch sketch. One test runs it in a window, waits for a few
 * frames, stops drawing and compares sampled pixels with the hand colours and the background
 * image. The other two move the start time back by a known amount and check the hand angles from
 * aggiornaDati. Every angle is offset by -PI/2, so zero points straight up.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import processing.core.PApplet;

public class CronometroAnalogico1Test {

  @Test(timeout = 10000)
  public void startDisegnaSfondoELancette() throws Exception {
    CronometroAnalogico1 c = new CronometroAnalogico1();
    PApplet.runSketch(new String[] { "CronometroAnalogico1" }, c);
    while (c.frameCount < 3) Thread.sleep(50);
    c.noLoop();
    // Gives the last frame time to finish before its pixels are read.
    Thread.sleep(300);
    assertEquals(500, c.iSfondo.width);
    assertEquals(500, c.iSfondo.height);
    // la lancetta dei secondi, la sola sopra y = 75, nel punto dove l'ultimo frame l'ha disegnata
    int xS = Math.round(c.xc + PApplet.cos(c.secondi) * 190);
    int yS = Math.round(c.yc + PApplet.sin(c.secondi) * 190);
    assertEquals(c.coloreS, c.get(xS, yS));
    assertEquals(c.coloreM, c.get(246, 100));
    assertEquals(c.coloreH, c.get(243, 200));
    assertEquals(c.iSfondo.get(100, 400), c.get(100, 400));
    c.dispose();
  }

  @Test
  public void aggiornaDatiDaOreMinutiSecondiAgliAngoli() {
    CronometroAnalogico1 c = new CronometroAnalogico1();
    // Sets the start 2 h 3 min 4.5 s in the past, so the expected angles are 2 hour steps, 3
    // minute steps and 4.5 second steps.
    c.mmSTART = c.millis() - (2 * 3600000 + 3 * 60000 + 4500);
    c.aggiornaDati();
    assertEquals(c.passoH * 2 - PApplet.PI / 2, c.ore, 1e-5);
    assertEquals(c.passoM * 3 - PApplet.PI / 2, c.minuti, 1e-5);
    // A tenth of a step allows for milliseconds passing between the two millis readings.
    assertEquals(c.passoS * 4.5f - PApplet.PI / 2, c.secondi, c.passoS * 0.1f);
  }

  @Test
  public void mousePressedRiparteDaZero() {
    CronometroAnalogico1 c = new CronometroAnalogico1();
    c.mmSTART = c.millis() - 3723000;
    // Must reset the start time, so the 3723000 ms (1 h 2 min 3 s) elapsed drop to zero and every
    // hand sits at -PI/2.
    c.mousePressed();
    c.aggiornaDati();
    assertEquals(-PApplet.PI / 2, c.ore, 1e-5);
    assertEquals(-PApplet.PI / 2, c.minuti, 1e-5);
    assertEquals(-PApplet.PI / 2, c.secondi, c.passoS * 0.1f);
  }
}
