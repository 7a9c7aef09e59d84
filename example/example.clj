;; Does the hosts' part on a few datoms: a query through torvania.extensions/q, a full-text
;; match, and a backup blob put and read back through the storage for a file: URI.
(require 'torvania.query 'torvania.fsbackup)

(def db [[1 :name "Ada"] [1 :age 36] [1 :bio "Wrote the first program"]
         [2 :name "Alan"] [2 :age 41] [2 :bio "Broke codes, wrote papers"]
         [3 :name "Grace"] [3 :age 85] [3 :bio "Built a compiler"]])

(println "names and ages over 40:"
         (torvania.extensions/q '[:find ?name ?age :where [?e :age ?age] [(> ?age 40)] [?e :name ?name]] db))
(println "mean age over 40:"
         (torvania.extensions/q '[:find (avg ?age) :in $ ?min :where [_ :age ?age] [(> ?age ?min)]] db 40))
(println "bios with the word \"WROTE\":" (#'torvania.extensions/fulltext db :bio {:query "WROTE"}))

(let [dir (java.nio.file.Files/createTempDirectory "torvania" (make-array java.nio.file.attribute.FileAttribute 0))
      ^torvania.fsbackup.Storage storage (torvania.fsbackup/storage-from-uri (.toUri dir))]
  (.put storage "db1/roots/0" (.getBytes "root of db1"))
  (println "blob read back from" (str dir "/db1/roots/0") "->" (String. (.get storage "db1/roots/0"))))
