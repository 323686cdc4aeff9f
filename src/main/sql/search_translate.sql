-- search_translate.sqlite, read by DatabaseHelper1: top-level categories have parent_id 0, their
-- sub-categories hold the phrases.
CREATE TABLE category (id INTEGER PRIMARY KEY, cat_name TEXT);
CREATE TABLE cat_parent (category_id INTEGER, parent_id INTEGER);
CREATE TABLE phrase (phrase TEXT, amharic TEXT, category_id INTEGER);

INSERT INTO category VALUES
    (1, 'Greetings'),
    (2, 'Travel'),
    (3, 'Hello and goodbye'),
    (4, 'Getting to know'),
    (5, 'Directions'),
    (6, 'Shopping');

INSERT INTO cat_parent VALUES (1, 0), (2, 0), (3, 1), (4, 1), (5, 2), (6, 2);

INSERT INTO phrase VALUES
    ('Hello', 'ሰላም', 3),
    ('Good morning', 'እንደምን አደሩ', 3),
    ('Goodbye', 'ደህና ሁኑ', 3),
    ('What is your name?', 'ስምህ ማን ነው?', 4),
    ('My name is Abebe', 'ስሜ አበበ ነው', 4),
    ('Nice to meet you', 'ስለተዋወቅን ደስ ብሎኛል', 4),
    ('Where is the hotel?', 'ሆቴሉ የት ነው?', 5),
    ('Where is the toilet?', 'ሽንት ቤት የት ነው?', 5),
    ('Is it far?', 'ሩቅ ነው?', 5),
    ('How much is it?', 'ስንት ነው?', 6),
    ('It is too expensive', 'በጣም ውድ ነው', 6),
    ('I want water', 'ውሃ እፈልጋለሁ', 6);
