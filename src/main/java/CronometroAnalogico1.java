/*
 * Processing sketch for an analog stopwatch: each frame, the time elapsed since start or since the
 * last mouse press is split into hours, minutes and seconds, turned into angles, and drawn as
 * three coloured hands from the window centre by the inner Lancetta class.
 */
import processing.core.PApplet;
import processing.core.PImage;

public class CronometroAnalogico1 extends PApplet {
  final int coloreS = color(255,0,0);
  final int coloreM = color(0,255,0);
  final int coloreH = color(0,0,255);
  
  final float passoS = TWO_PI/60;
  final float passoM = TWO_PI/60;
  final float passoH = TWO_PI/12;
  
  final int spessoreS = 5;
  final int spessoreM = 10;
  final int spessoreH = 15;
  
  float dimensione;
  
  float lunghezzaS;
  float lunghezzaM;
  float lunghezzaH;
  
  float secondi;
  float minuti;
  float ore;
  
  float xc;
  float yc;
    
  PImage iSfondo; // lo sfondo come immagine
  
  Lancetta lancettaS;
  
  Lancetta lancettaM;
  
  Lancetta lancettaH;
  
  float mm;
  float mmSTART;
  

  public void setup() {
    size(500, 500);
    frameRate(10);
    smooth();
    noStroke();
    
    xc = width/2;
    yc = height/2;
    dimensione = width * 0.9f;
    
    // this is the length of each hand
    lunghezzaS = xc * 0.8f;
    lunghezzaM = xc * 0.65f;
    lunghezzaH = xc * 0.5f;
  
    // define the properties of each hand (color, angular step, thickness and length)
    lancettaS = new Lancetta(coloreS,passoS,spessoreS,lunghezzaS);
    lancettaM = new Lancetta(coloreM,passoM,spessoreM,lunghezzaM);
    lancettaH = new Lancetta(coloreH,passoH,spessoreH,lunghezzaH);
    
    // The image fills the window through background(), so it is expected to be 500x500.
    iSfondo = loadImage("sfondo500.png");
  
    mmSTART = millis();
  }
    
  public void draw () {
  
    aggiornaDati();
    // Repainting the background first erases the previous frame's hands; seconds are drawn last,
    // so that hand is on top.
    background(iSfondo);
  
    lancettaH.draw(ore);
    lancettaM.draw(minuti);
    lancettaS.draw(secondi);
  }
  
  class Lancetta {  
    int colore;
    float passo;
    int spessore;
    float lunghezza;
      
    Lancetta( int colore , float passo , int spessore , float lunghezza ) {
      this.colore = colore;
      this.passo = passo;
      this.spessore = spessore;
      this.lunghezza = lunghezza;
    }   
      
    public void draw ( float angolo ) {
      stroke(colore);
      strokeWeight(spessore);
      // Angles are in radians, with 0 pointing right; y grows downward, so larger angles turn
      // clockwise.
      float xFine = xc + cos(angolo) * lunghezza;
      float yFine = yc + sin(angolo) * lunghezza;  
      line(xc,yc,xFine,yFine);
    }
  }
  
  public void aggiornaDati() {
    mm = millis() - mmSTART;
    secondi = mm/1000 ;
    // The cast applies to secondi before dividing, giving whole minutes: mm=125500 gives secondi
    // 125.5, minuti 2, then secondi 5.5.
    minuti = (int) secondi/60 ;
    secondi = secondi%60;
    ore = (int) minuti/60;
    minuti = minuti%60;
    
    // convert to angles, with zero pointing up
    secondi = passoS*secondi - PI/2 ;
    minuti  = passoM*minuti - PI/2;
    ore  = passoH*ore - PI/2;
  }
  
  public void mousePressed () {
    mmSTART = millis();
  }
  
  public static void main(String args[]) {
    PApplet.main(new String[] { "--bgcolor=#F0F0F0", "CronometroAnalogico1" });
  }
}
