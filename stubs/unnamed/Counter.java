// Stand-in for the passport-OCR SDK's use counter (AuthService shows its expiry warning on the fifth
// use), which no registry serves; the app's code names it unnamed.Counter.
package unnamed;

public class Counter {
    public int count;

    public int getCount() {
        return ++count;
    }
}
