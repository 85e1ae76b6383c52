// Stands in for the old support library's android.support.v4.app.Fragment, which arouter-compiler
// looks up by name when it writes the route tables (this build uses androidx; no code uses this).
package android.support.v4.app;

public class Fragment {
}
