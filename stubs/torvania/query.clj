;; Stand-in for the product's query engine, torvania.query, which is not part of this source: a
;; small evaluator, on the test and example classpath only, that runs a query through the
;; functions of torvania.extensions as the engine does.
(ns torvania.query
  (:require [torvania.extensions]))

(defn- lvar? [x] (and (symbol? x) (.startsWith (name x) "?")))

(defn- resolve-fn [f] (ns-resolve 'torvania.extensions f))

(defn- value [binding x] (if (lvar? x) (get binding x) x))

(defn- match [binding pattern datom]
  (reduce (fn [binding [p v]]
            (cond (= '_ p) binding
                  (and (lvar? p) (not (contains? binding p))) (assoc binding p v)
                  (= (value binding p) v) binding
                  :else (reduced nil)))
          binding
          (map vector pattern datom)))

(defn- run-clause [db bindings [head :as clause]]
  (if (seq? head)
    (let [f (resolve-fn (first head))]
      (filter #(apply f (map (partial value %) (rest head))) bindings))
    (for [binding bindings, datom db, :let [matched (match binding clause datom)] :when matched]
      matched)))

(defn q
  "Runs [:find ... :in ... :where ...] over the inputs, bound in order to the :in symbols."
  [query & inputs]
  (let [{find-spec :find in :in where :where :or {in '[$]}}
        (into {} (for [[[k] v] (partition 2 (partition-by keyword? query))] [k v]))
        ins (map vector in inputs)
        db (some (fn [[s v]] (when (.startsWith (name s) "$") v)) ins)
        bindings (reduce #(run-clause db %1 %2) [(into {} (filter (comp lvar? first) ins))] where)
        find-vars (remove seq? find-spec)]
    (if (= find-vars find-spec)
      (torvania.extensions/project bindings find-vars)
      (set (for [group (vals (group-by #(map % find-vars) bindings))]
             (mapv #(if (seq? %)
                      ((resolve-fn (first %)) (map (fn [b] (get b (second %))) group))
                      (get (first group) %))
                   find-spec))))))
