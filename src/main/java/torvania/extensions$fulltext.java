/*
 * Splits the query into a lower-cased word set once, then walks every datom of db. It keeps [e v]
 * when the attribute equals attr and the string value's own word set contains all the query words.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * (defn- fulltext [db attr qmap] ...): the set of [e v] for the datoms [e a v ...] of db whose a
 * is attr and whose v is a string holding every word of (:query qmap), ignoring case. A search
 * with no word in it matches nothing.
 */
public final class extensions$fulltext extends AFunction {
    public static final Keyword queryKeyword = RT.keyword(null, "query");

    public Object invoke(Object db, Object attr, Object qmap) {
        Set<String> words = words(RT.get(qmap, queryKeyword));
        ITransientCollection found = PersistentHashSet.EMPTY.asTransient();
        // The empty-words test stops the walk before the first datom, so a query with no words
        // yields an empty set.
        for (ISeq s = RT.seq(db); s != null && !words.isEmpty(); s = s.next()) {
            Object datom = s.first();
            Object v = RT.nth(datom, 2);
            // The instanceof test guards the String cast inside words, so a datom such as [4 :bio
            // 7] is skipped; extra words in v don't matter.
            if (Util.equiv(RT.nth(datom, 1), attr) && v instanceof String && words(v).containsAll(words)) {
                found = found.conj(RT.vector(RT.nth(datom, 0), v));
            }
        }
        return found.persistent();
    }

    // The words of a text, lower-cased: what lies between runs of non-word characters.
    static Set<String> words(Object text) {
        Set<String> words = new HashSet<>(Arrays.asList(((String) text).toLowerCase().split("\\W+")));
        // split keeps a leading empty string when the text starts with a non-word character, so "
        // ,first" gives ["" "first"], and removing it leaves {"first"}.
        words.remove("");
        return words;
    }
}
