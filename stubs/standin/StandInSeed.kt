// Seed data of the stand-in server (StandInServer): the club's contents, pages, football data,
// digital pass, fans and settings that its answers are computed from. Made up; small on purpose.
package standin

internal const val SEED = """{
"categories": [
 {"id": "c1", "name": "First team", "slug": "first-team", "magazine": true, "categories": ["c1"]},
 {"id": "c2", "name": "Academy", "slug": "academy", "magazine": false, "categories": ["c2", "c1"]},
 {"id": "c3", "name": "Club", "slug": "club", "magazine": true, "categories": ["c3"]}],
"news": [
 {"id": "n1", "type": "news", "title": "Win at home in the opener", "slug": "win-opener", "description": "Two goals in the second half.", "body": "The team beat Riverside 2-1.", "publishedAt": "2024-08-18T20:00:00Z", "image": {"id": "i1", "url": "https://img.example.com/n1.jpg"}, "url": "https://club.example.com/news/win-opener", "categories": [{"id": "c1", "name": "First team"}], "metadataCollection": [{"id": "m1", "name": "League"}, {"id": "m2", "name": "Match report"}]},
 {"id": "n2", "type": "news", "title": "Academy starts the season", "slug": "academy-season", "description": "The under-19s are back.", "body": "Training resumed on Monday.", "publishedAt": "2024-08-20T10:00:00Z", "image": {"id": "i2", "url": "https://img.example.com/n2.jpg"}, "url": "https://club.example.com/news/academy-season", "categories": [{"id": "c2", "name": "Academy"}], "metadataCollection": [{"id": "m3", "name": "Academy"}]},
 {"id": "n3", "type": "news", "title": "Draw at the Lakeside", "slug": "draw-lakeside", "description": "A point away.", "body": "One goal each.", "publishedAt": "2024-08-25T21:00:00Z", "image": {"id": "i3", "url": "https://img.example.com/n3.jpg"}, "url": "https://club.example.com/news/draw-lakeside", "categories": [{"id": "c1", "name": "First team"}], "metadataCollection": [{"id": "m1", "name": "League"}, {"id": "m2", "name": "Match report"}]},
 {"id": "n4", "type": "news", "title": "New members' season tickets", "slug": "season-tickets", "description": "On sale from Friday.", "body": "Renewals open for members.", "publishedAt": "2024-08-27T09:00:00Z", "image": {"id": "i4", "url": "https://img.example.com/n4.jpg"}, "url": "https://club.example.com/news/season-tickets", "campaignId": "cp1", "categories": [{"id": "c3", "name": "Club"}], "metadataCollection": [{"id": "m4", "name": "Tickets"}]},
 {"id": "n5", "type": "video", "title": "Highlights: opener", "slug": "highlights-opener", "description": "All the goals.", "publishedAt": "2024-08-19T08:00:00Z", "image": {"id": "i5", "url": "https://img.example.com/n5.jpg"}, "videoUrl": "https://video.example.com/n5.m3u8", "url": "https://club.example.com/videos/highlights-opener", "categories": [{"id": "c1", "name": "First team"}], "metadataCollection": [{"id": "m1", "name": "League"}]},
 {"id": "n6", "type": "gallery", "title": "Open training in pictures", "slug": "open-training", "description": "Fans at the training ground.", "publishedAt": "2024-08-22T12:00:00Z", "image": {"id": "i6", "url": "https://img.example.com/n6.jpg"}, "images": [{"id": "g1", "url": "https://img.example.com/g1.jpg", "alt": "Warm-up"}, {"id": "g2", "url": "https://img.example.com/g2.jpg", "alt": "Rondo"}, {"id": "g3", "url": "https://img.example.com/g3.jpg", "alt": "Signing autographs"}], "url": "https://club.example.com/galleries/open-training", "categories": [{"id": "c1", "name": "First team"}, {"id": "c3", "name": "Club"}], "metadataCollection": [{"id": "m3", "name": "Academy"}]}],
"contents": [
 {"id": "m1", "type": "match", "title": "City FC v Riverside", "metadataCollection": [{"id": "m2", "name": "Match report"}]},
 {"id": "m4", "type": "match", "title": "Hillside v Riverside", "metadataCollection": [{"id": "m1", "name": "League"}]},
 {"id": "m3", "type": "match", "title": "Lakeside v City FC", "metadataCollection": [{"id": "m3", "name": "Academy"}]}],
"hero": {"variant": "A", "contentDirection": "row", "contentAlignment": "start", "fontSize": "large", "data": [
 {"id": "h1", "type": "news", "title": "Win at home in the opener", "image": {"url": "https://img.example.com/n1.jpg"}, "contentId": "n1"},
 {"id": "h2", "type": "match", "title": "Live: Hillside v Riverside", "image": {"url": "https://img.example.com/m4.jpg"}, "contentId": "m4"},
 {"id": "h3", "type": "cta", "title": "Buy tickets", "subtitle": "Matchday 3", "image": {"url": "https://img.example.com/tickets.jpg"}, "url": "https://tickets.example.com"}]},
"venues": [
 {"id": "v1", "name": "City Stadium", "city": "Valencia", "address": "Stadium Avenue 1", "capacity": 48000, "description": "Home of the first team.", "image": {"url": "https://img.example.com/v1.jpg"}, "faqs": [
  {"id": "q1", "question": "When do the gates open?", "answer": "Ninety minutes before kick-off."},
  {"id": "q2", "question": "Can I bring a bag?", "answer": "Small bags only."},
  {"id": "q3", "question": "Is there parking?", "answer": "Yes, in the north car park."},
  {"id": "q4", "question": "How do I get there?", "answer": "Metro line 5, Stadium stop."},
  {"id": "q5", "question": "Is it accessible?", "answer": "Lifts at gates 2 and 7."},
  {"id": "q6", "question": "Can I smoke?", "answer": "No, the stadium is smoke-free."}]},
 {"id": "v2", "name": "Training Ground", "city": "Paterna", "address": "Sports Park 3", "capacity": 3000, "description": "Academy and women's team.", "image": {"url": "https://img.example.com/v2.jpg"}, "faqs": []}],
"banners": [{"id": "b1", "name": "Membership", "sectionId": "home", "image": {"url": "https://img.example.com/b1.jpg"}, "url": "https://club.example.com/members"}],
"campaigns": [{"id": "cp1", "name": "Season 24/25", "type": "sponsor", "startDateTime": "2024-07-01T00:00:00Z", "endDateTime": "2025-06-30T23:59:59Z", "sponsors": [{"id": "sp1", "name": "Orange Air", "image": {"url": "https://img.example.com/sp1.png"}, "url": "https://sponsor.example.com"}]}],
"pages": [
 {"id": "home", "name": "Home", "slug": "home", "type": "home", "grids": [
  {"id": "g-hero", "type": "no_division", "config": {"fullWidth": true, "accessibleTextMode": "auto"}, "modules": [{"id": "mod-hero", "type": "hero", "name": "Hero"}]},
  {"id": "g-main", "type": "tab", "config": {"styles": {"colorType": "light", "backgroundColor": "#FFFFFF"}, "isContent": true, "accessibleTextMode": "auto", "areas": [{"id": "a1", "name": "News"}, {"id": "a2", "name": "Table"}, {"id": "a3", "name": "Club"}]}, "areas": [
   {"modules": [{"id": "mod-news", "type": "news", "name": "Latest news", "preset": {"limit": "4", "type": "news"}, "settings": {"campaignId": "cp1"}},
    {"id": "mod-gallery", "type": "gallery", "name": "Galleries", "preset": {"limit": "3", "type": "gallery"}},
    {"id": "mod-video", "type": "video", "name": "Videos", "preset": {"limit": "3", "type": "video"}}]},
   {"modules": [{"id": "mod-table", "type": "classification", "name": "Table", "settings": {"competitionId": "1", "environment": "client"}}]},
   {"modules": [{"id": "mod-club-news", "type": "news", "name": "Club news", "preset": {"limit": "3", "categories": ["c3"]}}]}]},
  {"id": "g-more", "type": "no_division", "modules": [
   {"id": "mod-form", "type": "form", "name": "Contact", "title": "Write to us", "settings": {"maxResponses": 2, "hideWhenMaxReached": false, "fields": [{"id": "name", "type": "text", "mandatory": true}, {"id": "email", "type": "email", "mandatory": true}, {"id": "cv", "type": "file", "mandatory": false}]}},
   {"id": "mod-matches", "type": "matches", "name": "Fixtures", "settings": {"sourceId": "1", "competitionId": "1", "seasonId": "2024"}},
   {"id": "mod-players", "type": "players", "name": "Players", "settings": {"sourceId": "1", "hasSearch": true, "hasPrimaryFilter": true, "hasSecondaryFilter": true}},
   {"id": "mod-cta", "type": "cta", "name": "Tickets", "settings": {"type": "url", "text": "Season tickets", "url": "https://tickets.example.com"}},
   {"id": "mod-venue", "type": "venue", "name": "Stadium", "settings": {"venueId": "v1"}},
   {"id": "mod-banner", "type": "banner", "name": "Banner", "settings": {"bannerId": "b1", "sectionId": "home"}}]}]},
 {"id": "vip", "name": "Partners", "slug": "partners", "hiddenCode": "BRAND2024", "grids": [
  {"id": "g-vip", "type": "no_division", "modules": [{"id": "mod-vip-news", "type": "news", "name": "Club news", "preset": {"limit": "3", "categories": ["c3"]}}]}]}],
"brandings": [{"id": "home", "name": "Club", "default": true, "colorStyleApp": "light", "palette": {"brand": {"color50": "#0A2240"}}},
 {"id": "vip", "name": "Partners", "colorStyleApp": "dark", "logo": {"url": "https://img.example.com/vip.png"}, "palette": {
 "brand": {"color10": "#FFF3E0", "color50": "#FF9800", "color100": "#E65100"},
 "secondary": {"color10": "#E3F2FD", "color50": "#2196F3", "color100": "#0D47A1"},
 "accent": {"color10": "#FCE4EC", "color50": "#E91E63", "color100": "#880E4F"},
 "neutralApp": {"color10": "#FAFAFA", "color50": "#9E9E9E", "color100": "#212121"}}}],
"navbar": [
 {"name": "Home", "icon": "home", "element": {"type": "content", "content": {"id": "home", "name": "Home", "slug": "home"}, "entity": "page"}},
 {"name": "Shop", "icon": "shop", "element": {"type": "link", "url": "https://shop.example.com"}},
 {"name": "Profile", "icon": "profile", "element": {"type": "profile"}},
 {"name": "More", "icon": "menu", "children": [{"name": "Partners", "icon": "star", "element": {"type": "page", "page": {"id": "vip", "name": "Partners", "slug": "partners"}}}]}],
"languages": [{"id": "es", "locale": "es-ES", "name": "Español", "app": true}, {"id": "en", "locale": "en-GB", "name": "English", "app": true}, {"id": "ca", "locale": "ca-ES", "name": "Català", "app": false}],
"welcome": {"title": "Welcome", "text": "Choose what you want to hear about.", "image": {"url": "https://img.example.com/welcome.jpg"}},
"notificationTopics": {"news": true, "matches": true, "tickets": false},
"countries": [{"id": "ES", "name": "Spain", "prefix": "+34", "isoCode": "ES"}, {"id": "FR", "name": "France", "prefix": "+33", "isoCode": "FR"}, {"id": "PT", "name": "Portugal", "prefix": "+351", "isoCode": "PT"}, {"id": "GB", "name": "United Kingdom", "prefix": "+44", "isoCode": "GB"}],
"streetTypes": [{"id": "st1", "name": "Street"}, {"id": "st2", "name": "Avenue"}, {"id": "st3", "name": "Square"}],
"consents": [
 {"id": "co1", "name": "terms", "area": "Terms of use", "scope": "app", "mandatory": true, "userType": ["guest", "prospect", "fan"]},
 {"id": "co2", "name": "newsletter", "area": "Newsletter", "scope": "marketing", "mandatory": false, "userType": ["prospect", "fan"]},
 {"id": "co3", "name": "partners", "area": "Offers from partners", "scope": "marketing", "mandatory": false, "userType": ["fan"]}],
"privacyPolicy": {"major": 2, "minor": 1, "content": {"es": "Política de privacidad 2.1 ...", "en": "Privacy policy 2.1 ..."}},
"fans": [{"uuid": "fan-1", "email": "ana@example.com", "name": "Ana", "surname": "Garcia", "nickname": "ana", "country": "ES", "birthday": "1990-05-04", "language": "es", "newsletter": false, "identities": [{"name": "clientDspId", "value": "dsp-001"}, {"name": "att", "value": "att-001"}], "acceptedConsents": ["co1", "co2"], "favourite": {"id": "fav-1", "type": "team", "userId": "fan-1", "itemId": "t2"}, "interests": ["first-team", "academy"]}],
"guests": [{"uuid": "guest-1", "countryId": "ES", "provinceId": "V", "acceptedConsents": ["co1"]}],
"saUsers": [{"id": "sa-1", "username": "ana", "password": "secret", "email": "ana@example.com", "foreName": "Ana", "surName": "Garcia", "addressCountry": "ES"}],
"passes": [{"id": "DP1", "code": "1234", "ownerId": "fan-1", "email": "ana@example.com", "personalData": {"username": "ana@example.com", "firstName": "Ana", "lastName": "Garcia", "documentId": "12345678Z", "documentType": "dni", "nationality": "ES", "expirationDate": "2030-01-01", "issuingCountry": "ES", "email": "ana@example.com", "mobileCode": "+34", "mobile": "600000000", "birthDate": "1990-05-04", "gender": "female"}, "tickets": [
 {"id": 101, "gameId": "m5", "status": "available", "sector": "North", "row": "12", "seat": "7", "gate": "3", "code": "QR-101"},
 {"id": 102, "gameId": "m6", "status": "available", "sector": "North", "row": "12", "seat": "8", "gate": "3", "code": "QR-102"}]}],
"football": {
 "sources": [{"id": "1", "name": "League", "competitionId": "1", "seasonId": "2024", "round": "regular", "group": "A"}],
 "editions": [{"id": "e1", "name": "League 2024/25", "competitionId": "1", "seasonId": "2024", "startDate": "2024-08-16", "endDate": "2025-05-25"}],
 "teams": [
  {"id": "t1", "colorAccent": "#0A2240", "name": "City FC", "shortName": "CFC", "slug": "city-fc", "source": "1", "image": {"url": "https://img.example.com/t1.png"}},
  {"id": "t2", "colorAccent": "#1565C0", "name": "Riverside", "shortName": "RIV", "slug": "riverside", "source": "1", "image": {"url": "https://img.example.com/t2.png"}},
  {"id": "t3", "colorAccent": "#2E7D32", "name": "Lakeside", "shortName": "LAK", "slug": "lakeside", "source": "1", "image": {"url": "https://img.example.com/t3.png"}},
  {"id": "t4", "colorAccent": "#C62828", "name": "Hillside", "shortName": "HIL", "slug": "hillside", "source": "1", "image": {"url": "https://img.example.com/t4.png"}}],
 "positions": [{"id": "gk", "name": "Goalkeeper"}, {"id": "df", "name": "Defender"}, {"id": "mf", "name": "Midfielder"}, {"id": "fw", "name": "Forward"}],
 "nationalities": [{"id": "ES", "name": "Spain", "code": "ESP"}, {"id": "FR", "name": "France", "code": "FRA"}, {"id": "AR", "name": "Argentina", "code": "ARG"}],
 "players": [
  {"id": "p1", "gender": {"id": "m", "name": "Male", "type": "men"}, "preferredFoot": {"id": "right", "name": "Right"}, "name": "Marc Puig", "nickname": "Puig", "slug": "marc-puig", "shirtNumber": 9, "position": "fw", "nationality": "ES", "team": "t1", "starting": true, "birthDate": "1998-03-02", "birthPlace": "Valencia", "height": "182", "weight": "77"},
  {"id": "p2", "gender": {"id": "m", "name": "Male", "type": "men"}, "preferredFoot": {"id": "left", "name": "Left"}, "name": "Luc Martin", "nickname": "Luc", "slug": "luc-martin", "shirtNumber": 1, "position": "gk", "nationality": "FR", "team": "t1", "starting": true, "birthDate": "1995-11-20", "birthPlace": "Lyon", "height": "190", "weight": "85"},
  {"id": "p3", "gender": {"id": "m", "name": "Male", "type": "men"}, "preferredFoot": {"id": "right", "name": "Right"}, "name": "Dani Sanz", "nickname": "Dani", "slug": "dani-sanz", "shirtNumber": 8, "position": "mf", "nationality": "ES", "team": "t1", "starting": false, "birthDate": "2004-06-14", "birthPlace": "Paterna", "height": "175", "weight": "68"},
  {"id": "p4", "name": "Tom Reed", "nickname": "Reed", "slug": "tom-reed", "shirtNumber": 10, "position": "fw", "nationality": "ES", "team": "t2", "starting": true},
  {"id": "p5", "name": "Leo Diaz", "nickname": "Leo", "slug": "leo-diaz", "shirtNumber": 7, "position": "mf", "nationality": "AR", "team": "t3", "starting": true},
  {"id": "p6", "name": "Ivan Gil", "nickname": "Ivan", "slug": "ivan-gil", "shirtNumber": 4, "position": "df", "nationality": "ES", "team": "t4", "starting": true},
  {"id": "p7", "name": "Hugo Roca", "nickname": "Hugo", "slug": "hugo-roca", "shirtNumber": 11, "position": "fw", "nationality": "ES", "team": "t4", "starting": true}],
 "matches": [
  {"id": "m1", "gameweek": 1, "date": "2024-08-17T19:00:00Z", "status": "finished", "home": "t1", "away": "t2", "homeScore": 2, "awayScore": 1, "venue": "City Stadium", "competitionId": "1", "source": "1"},
  {"id": "m2", "gameweek": 1, "date": "2024-08-18T19:00:00Z", "status": "finished", "home": "t3", "away": "t4", "homeScore": 0, "awayScore": 0, "venue": "Lakeside Park", "competitionId": "1", "source": "1"},
  {"id": "m3", "gameweek": 2, "date": "2024-08-24T19:00:00Z", "status": "finished", "home": "t3", "away": "t1", "homeScore": 1, "awayScore": 1, "venue": "Lakeside Park", "competitionId": "1", "source": "1"},
  {"id": "m4", "gameweek": 2, "date": "2024-08-25T17:00:00Z", "status": "live", "home": "t4", "away": "t2", "homeScore": 1, "awayScore": 0, "venue": "Hill Ground", "competitionId": "1", "source": "1"},
  {"id": "m5", "gameweek": 3, "date": "2024-08-31T19:00:00Z", "status": "scheduled", "home": "t1", "away": "t4", "venue": "City Stadium", "competitionId": "1", "source": "1", "ticketing": {"id": "m5", "available": true, "url": "https://tickets.example.com/m5", "priceFrom": "35", "currency": "EUR", "left": 2}},
  {"id": "m6", "gameweek": 3, "date": "2024-09-01T19:00:00Z", "status": "scheduled", "home": "t2", "away": "t3", "venue": "River Road", "competitionId": "1", "source": "1", "ticketing": {"id": "m6", "available": false, "url": "https://tickets.example.com/m6", "priceFrom": "30", "currency": "EUR", "left": 0}}],
 "events": [
  {"id": "ev1", "match": "m1", "type": "goal", "minute": 52, "team": "t1", "player": "p1"},
  {"id": "ev2", "match": "m1", "type": "goal", "minute": 70, "team": "t2", "player": "p4"},
  {"id": "ev3", "match": "m1", "type": "goal", "minute": 88, "team": "t1", "player": "p1"},
  {"id": "ev4", "match": "m1", "type": "yellow_card", "minute": 60, "team": "t2", "player": "p4"},
  {"id": "ev5", "match": "m3", "type": "goal", "minute": 12, "team": "t3", "player": "p5"},
  {"id": "ev6", "match": "m3", "type": "goal", "minute": 80, "team": "t1", "player": "p3"},
  {"id": "ev7", "match": "m4", "type": "goal", "minute": 33, "team": "t4", "player": "p7"}],
 "comments": [
  {"id": "cm1", "match": "m1", "minute": 1, "type": "start", "text": "Kick-off."},
  {"id": "cm2", "match": "m1", "minute": 52, "type": "goal", "text": "Puig heads it in."},
  {"id": "cm3", "match": "m1", "minute": 90, "type": "end", "text": "Full time."},
  {"id": "cm4", "match": "m4", "minute": 33, "type": "goal", "text": "Roca from the edge of the box."}],
 "matchStats": [
  {"match": "m1", "name": "possession", "home": "58", "away": "42"},
  {"match": "m1", "name": "shots", "home": "14", "away": "9"},
  {"match": "m4", "name": "possession", "home": "47", "away": "53"}],
 "manOfTheMatch": [{"gameId": "m1", "widgetId": "w-m1", "winnerPlayer": "p1"}, {"gameId": "m3", "widgetId": "w-m3", "winnerPlayer": "p5"}]}
}"""
