/* Stand-in for the Google Mobile Ads full-screen content callback: a() dismissed, b() failed to show, c() shown. */
package m2;

public abstract class j_2 {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
