/*
 * Checks the torvania.extensions functions by value with JUnit; each test builds its data with
 * Clojure.read so vectors, sets and maps compare by Clojure equality.
 */
package torvania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import clojure.lang.Var;
import org.junit.BeforeClass;
import org.junit.Test;

// Loads the extensions as the query engine does, then calls them through their Vars.
public class ExtensionsTest {
    @BeforeClass
    public static void requireEngine() {
        // Runs once before any test; without it the Vars looked up below would be unbound.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("torvania.query"));
    }

    static Object call(String name, Object... args) {
        // applyTo spreads the varargs array as separate arguments, so call("<", a, b) invokes the
        // two-argument function.
        return Clojure.var("torvania.extensions", name).applyTo(RT.seq(args));
    }

    static Object read(String data) {
        return Clojure.read(data);
    }

    @Test
    public void comparisonsOrderNumbersAndStrings() {
        assertEquals(true, call("<", "apple", "pear"));
        assertEquals(false, call("<", 2L, 2L));
        // A Double against a Long compares by value, so 1.5 is not above 2.
        assertEquals(false, call(">", 1.5, 2L));
        assertEquals(true, call(">", "pear", "apple"));
        assertEquals(true, call("<=", 2L, 2L));
        assertEquals(false, call("<=", 3L, 2L));
        assertEquals(true, call(">=", 2L, 2L));
        assertEquals(false, call(">=", "a", "b"));
    }

    @Test
    public void divideTruncatesAndNotEqual() {
        // -7 / 2 truncates toward zero to -3, not down to -4.
        assertEquals(-3L, call("/", -7L, 2L));
        assertEquals(true, call("!=", 1L, 2L));
        assertEquals(false, call("!=", 1L, 1L));
    }

    @Test
    public void minAndMax() {
        assertEquals("apple", call("min", read("[\"pear\" \"apple\" \"plum\"]")));
        assertEquals("plum", call("max", read("[\"pear\" \"apple\" \"plum\"]")));
    }

    @Test
    public void countsAndDistinct() {
        Object coll = read("[1 2 2 3]");
        assertEquals(4L, call("count", coll));
        assertEquals(3L, call("count-distinct", coll));
        assertEquals(read("#{1 2 3}"), call("distinct", coll));
    }

    @Test
    public void statistics() {
        assertEquals(10L, call("sum", read("[1 2 3 4]")));
        assertEquals(2.5, call("avg", read("[1 2 3 4]")));
        // An odd count returns the middle element itself, so the expected value is 3L, not 3.0.
        assertEquals(3L, call("median", read("[5 1 3]")));
        assertEquals(2.5, call("median", read("[4 1 3 2]")));
        // Mean 5; the squared deviations 9, 1, 1, 1, 0, 0, 4 and 16 sum to 32, and 32 / 8 = 4.0,
        // whose square root is 2.0.
        assertEquals(4.0, call("variance", read("[2 4 4 4 5 5 7 9]")));
        assertEquals(2.0, call("stddev", read("[2 4 4 4 5 5 7 9]")));
    }

    @Test
    public void emptyCollections() {
        // Only sum returns a number for an empty coll; the rest return nil.
        assertEquals(0L, call("sum", read("[]")));
        for (String name : new String[] {"min", "max", "avg", "median", "variance", "stddev"}) {
            assertNull(name, call(name, read("[]")));
        }
    }

    @Test
    public void projectKeepsTheBindsInOrder() {
        // The third map repeats the first, so the set holds two rows, each ordered ?b then ?a.
        assertEquals(read("#{[2 1] [4 3]}"), call("project", read("[{?a 1 ?b 2} {?a 3 ?b 4} {?a 1 ?b 2}]"), read("[?b ?a]")));
        assertEquals(read("#{[c a]}"), call("project", read("[[a b c]]"), read("[2 0]")));
    }

    @Test
    public void fulltextMatchesEveryWordIgnoringCase() {
        Var fulltext = (Var) Clojure.var("torvania.extensions", "fulltext");
        assertFalse(fulltext.isPublic());
        Object db = read("[[1 :bio \"Wrote the FIRST program\"] [2 :name \"first program\"] [3 :bio \"the first\"] [4 :bio 7]]");
        // Only datom 1 matches: 2 has another attribute, 3 lacks "program", and 4's value is no
        // string; query punctuation and case don't matter.
        assertEquals(read("#{[1 \"Wrote the FIRST program\"]}"), fulltext.invoke(db, read(":bio"), read("{:query \"program, first\"}")));
        // A query of only punctuation has no words and matches nothing.
        assertEquals(read("#{}"), fulltext.invoke(db, read(":bio"), read("{:query \" ,\"}")));
    }

    @Test
    public void nestedQueryWithPredicateAndAggregate() {
        Object db = read("[[1 :age 36] [1 :team :a] [2 :age 41] [2 :team :a] [3 :age 85] [3 :team :b] [4 :age 20] [4 :team :b]]");
        Object query = read("[:find ?t (sum ?age) :in $ ?min :where [?e :age ?age] [(> ?age ?min)] [?e :team ?t]]");
        // Ages above 30 are 36 and 41 on :a and 85 on :b, so the sums are 77 and 85, and age 20 is
        // left out.
        assertEquals(read("#{[:a 77] [:b 85]}"), call("q", query, db, 30L));
    }
}
