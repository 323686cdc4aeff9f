-- en_es.sqlite, read by DatabaseHelper by column position: in favourites normalized (English) is
-- column 0 and amharic column 30; in en, the dictionary, normalized is column 0, _id 1,
-- syllables (of the English word) 2 and amharic 33. The columns between hold nothing the app reads.
CREATE TABLE favourites (normalized TEXT, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, amharic TEXT);
CREATE TABLE en (normalized TEXT, _id INTEGER PRIMARY KEY, syllables INTEGER, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, amharic TEXT);

INSERT INTO en (normalized, syllables, amharic) VALUES
    ('hello', 2, 'ሰላም'),
    ('water', 2, 'ውሃ'),
    ('bread', 1, 'ዳቦ'),
    ('coffee', 2, 'ቡና'),
    ('house', 1, 'ቤት'),
    ('book', 1, 'መጽሐፍ'),
    ('friend', 1, 'ጓደኛ'),
    ('mother', 2, 'እናት'),
    ('father', 2, 'አባት'),
    ('food', 1, 'ምግብ'),
    ('money', 2, 'ገንዘብ');
