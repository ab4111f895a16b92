// Stand-in for Kawa's runtime: where values are written.
package gnu.lists;

public interface Consumer {
    void writeObject(Object value);
}
